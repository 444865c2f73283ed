-- Back end: the back-office users and the tables of the example models (package modele).
create table bddobject (identifiant varchar(50) not null, mdp varchar(50) not null);
insert into bddobject (identifiant, mdp) values ('admin', 'admin');

create table categorie (id serial primary key, nom varchar(100));

create table produit (
    id serial primary key,
    nom varchar(100),
    prix double precision,
    idcategorie integer references categorie(id)
);

create table commande (id serial primary key, client varchar(100));

create table lignecommande (
    idligne serial primary key,
    idcommande integer references commande(id) on delete cascade,
    article varchar(100),
    quantite integer
);
